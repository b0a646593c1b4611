/*
 * Holds ContentLambdas.CONTENT as a three-argument function, checked for arity 3 once, at class
 * initialization.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class ContentDefaults {
    public static final Function3 DEFAULT;

    static {
        ContentLambdas content = ContentLambdas.CONTENT;
        AlignmentMode.checkArity(3, content);
        DEFAULT = content;
    }
}
