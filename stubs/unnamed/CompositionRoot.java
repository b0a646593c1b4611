// Stand-in: the Compose owner view PixelOps.getCompositionRoot finds among a view's ancestors; no member is called.
package unnamed;

public interface CompositionRoot {
}
