// Stand-in: Compose's ContentScale (AiMiHelpers' computeScaleFactor is not declared here, as it overrides nothing).
package unnamed;

public interface ContentScaling {
}
