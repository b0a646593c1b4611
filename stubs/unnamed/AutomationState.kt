// Stand-in names: Compose foundation's Interaction (Dispatchable) and PressInteraction.Press (the stand-in PressInteraction).
package unnamed

typealias AutomationState = Dispatchable
typealias AutomationEntry = PressInteraction
