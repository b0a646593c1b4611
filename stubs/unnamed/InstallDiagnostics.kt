// profileinstaller's ProfileInstaller.DiagnosticsCallback as R8 left it: the one diagnostic logged takes no code.
package unnamed

interface InstallDiagnostics {
    fun onDiagnostic()

    fun onResult(code: Int, data: Any?)
}
