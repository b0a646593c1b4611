// Stand-in: Compose runtime's SourceInformationGroupPath (the path to a group in the source information).
package unnamed;

public interface SourceInformationPath {
}
