// Stand-in: Compose foundation's selection Direction (BEFORE, ON, AFTER), as PromptBuilder.resolveAnchor uses it.
package unnamed;

public enum Anchor {
    BEFORE,
    ON,
    AFTER
}
