// profileinstaller's ProfileInstaller.DiagnosticsCallback as the code uses it: the one diagnostic logged takes no code.
package unnamed

interface InstallDiagnostics {
    fun onDiagnostic()

    fun onResult(code: Int, data: Any?)
}
