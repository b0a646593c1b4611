package unnamed

/** The routine editor's actions that are the overlay cards' actions (AiAppAction, ComposeHelpers' codec). */
typealias Assistant = AiApp
typealias AssistantAction = AiAppAction

/** An action as the JSON a routine keeps (ComposeHelpers.actionToJson). */
fun encodeAction(action: Action): String = ComposeHelpers.actionToJson(action)
