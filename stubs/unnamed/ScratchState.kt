// Stand-in: of unknown origin (built and dropped by AiMiHelpers' no-argument constructor).
package unnamed

class ScratchState
