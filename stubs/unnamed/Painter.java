// Stand-in: Compose's Painter (what painterResource gives); drawing is not done here.
package unnamed;

public abstract class Painter {
}
