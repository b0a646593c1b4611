// Stand-in names: Compose foundation's Interaction (Dispatchable) and PressInteraction.Press (ActiveState2).
package unnamed

typealias AutomationState = Dispatchable
typealias AutomationEntry = ActiveState2
