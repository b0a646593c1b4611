package unnamed;

/** kotlin.jvm.internal.PackageReference (final in the library): the package owning a top-level callable; handed on to it. */
public final class PackageReference implements DeclarationContainer {
    public final kotlin.jvm.internal.PackageReference reference;

    public PackageReference(Class jClass) {
        this.reference = new kotlin.jvm.internal.PackageReference(jClass, "");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackageReference && reference.equals(((PackageReference) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
