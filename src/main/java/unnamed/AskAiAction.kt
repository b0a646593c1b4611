package unnamed

/** Ask AiMi (the routine's request goes to the assistant itself); the routine editor calls it AskAction. */
object AskAiAction : Action()
