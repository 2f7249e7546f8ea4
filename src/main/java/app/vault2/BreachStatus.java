package app.vault2;

/** The filter of the vault list ({@code UiState.listFilter}): everything, or one health finding. */
public enum BreachStatus {
    None,
    Favorites,
    OneTimeCodes,
    Weak,
    Reused,
    Breached
}
