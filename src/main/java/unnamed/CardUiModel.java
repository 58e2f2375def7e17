package unnamed;

/**
 * A card row of the card picker (e.g. ExistingCardUiModel).
 */
public interface CardUiModel {
}
