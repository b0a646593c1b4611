package unnamed;

/** The config Configurable is handed (its library is not known); no member of it is called. */
public final class Config {
}
