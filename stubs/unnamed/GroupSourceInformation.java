// Stand-in: Compose runtime's GroupSourceInformation (the source information kept for a group); no member of it
// is read.
package unnamed;

public class GroupSourceInformation {
}
