// Stand-in: Compose text's ResolvedTextDirection (Ltr, Rtl), as PromptBuilder.resolveCaretPosition returns it.
package unnamed;

public enum SelectionState {
    Ltr,
    Rtl
}
