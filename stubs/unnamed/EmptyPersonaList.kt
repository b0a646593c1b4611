// Stand-in: of unknown origin (AiMiHelpers' companion holds one; no member is called).
package unnamed

class EmptyPersonaList
