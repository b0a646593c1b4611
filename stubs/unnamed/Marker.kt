// Compose foundation's Interaction and its press, hover and focus kinds under the names ScopeLambda's indication counter uses.
package unnamed

typealias Marker = Dispatchable
typealias AnimationBuilder = PressInteraction
typealias ContextualFlowColumnOf = SelectedEvent
typealias ContextualFlowColumnOfInt = DelegatingWrapper
typealias OnRemeasuredLayout = Session
typealias OnRemeasuredLayoutInt = Release

/** FocusInteraction.Focus. */
class ImporterProviderKt : Dispatchable

/** FocusInteraction.Unfocus of the focus it ends. */
class ContentSpecParserKt(val focus: ImporterProviderKt) : Dispatchable
