// Compose's Density as MouseWheelScrollingLogic keeps it (a var it is handed); no member is called here.
package unnamed

interface DecayBehavior
