// Stand-in for a semantics property value whose merge keeps the parent's (e.g. ScrollAxisRange).
package unnamed;

public final class ActionEntry {
}
