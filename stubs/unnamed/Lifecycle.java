package unnamed;

/** The lifecycle Configurable extends (its library is not known); no member of it is called. */
public interface Lifecycle {
}
