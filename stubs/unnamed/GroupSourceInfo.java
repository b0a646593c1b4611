// Stand-in: Compose runtime's GroupSourceInformation under another name.
package unnamed;

public class GroupSourceInfo extends GroupSourceInformation {
}
