// Stand-in: Compose UI's AndroidComposeView as ProvideAndroidCompositionLocals takes it (an Owner).
package unnamed;

public interface LocalsRoot extends Owner {
}
