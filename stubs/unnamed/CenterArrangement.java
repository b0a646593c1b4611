// Stand-in: Compose's Arrangement.HorizontalOrVertical.
package unnamed;

public interface CenterArrangement extends HorizontalArrangement, VerticalArrangement {
}
