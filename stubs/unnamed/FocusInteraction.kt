// Compose foundation's FocusInteraction kinds (Focus, Unfocus) under the names ScopeLambda's indication counter uses.
package unnamed

/** FocusInteraction.Focus. */
class ImporterProviderKt : Dispatchable

/** FocusInteraction.Unfocus of the focus it ends. */
class ContentSpecParserKt(val focus: ImporterProviderKt) : Dispatchable
