package unnamed;

/**
 * A store that holds nothing; Koin makes a new one for each lookup (EmptyStoreDefinition,
 * AppModules.createEmptyStore).
 */
public final class EmptyStore {
}
