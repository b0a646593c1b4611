package unnamed;

/** Something the assistant does for the user, parsed from a command or a model's reply. */
public abstract class Action {
}
