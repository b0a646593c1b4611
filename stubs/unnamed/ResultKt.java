// kotlin.ResultKt under the name the code uses: throwOnFailure handed on to the stdlib.
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
    }
}
