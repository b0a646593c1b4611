package unnamed;

/** kotlin.reflect.KDeclarationContainer: the class or package that owns a callable. */
public interface DeclarationContainer {
}
