package unnamed;

/**
 * Default configuration values registered with ConfigManager at start-up (public fields, keyed by
 * name). Defaults are passed inline by the readers, so none are declared here.
 */
public class DefaultConfig {
}
