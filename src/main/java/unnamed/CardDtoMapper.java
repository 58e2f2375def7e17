/*
 * Converts a CardDto into a DomainCard, or returns null when a required field is missing or the
 * project id can't be resolved. The project is resolved through the injected ProjectDtoMapper and
 * the card type through CardTypeMapper. The result is only built once the number, project, holder
 * and active flag are all present.
 */
package unnamed;

public final class CardDtoMapper {
    public final CardTypeMapper cardTypeMapper;
    public final ProjectDtoMapper projectMapper;

    public CardDtoMapper(CardTypeMapper cardTypeMapper, ProjectDtoMapper projectMapper) {
        WorkDatabase2.checkNotNullParameter(cardTypeMapper, "cardTypeMapper");
        WorkDatabase2.checkNotNullParameter(projectMapper, "projectMapper");
        this.cardTypeMapper = cardTypeMapper;
        this.projectMapper = projectMapper;
    }

    /**
     * Each required check returns null early, so the project mapper is never called for a card
     * with no number or project id. The id isn't checked and is passed through as it is.
     */
    public final DomainCard toDomainModel(CardDto card) {
        String descriptionOrEmpty;
        boolean isDefault;
        WorkDatabase2.checkNotNullParameter(card, "card");
        String id = card.getId();
        String number = card.getNumber();
        if (number == null) {
            return null;
        }
        String projectId = card.getProjectId();
        if (projectId == null) {
            return null;
        }
        Project project = this.projectMapper.map(projectId);
        if (project == null) {
            return null;
        }
        String holder = card.getHolder();
        if (holder == null) {
            return null;
        }
        Boolean active = card.getActive();
        if (active == null) {
            return null;
        }
        boolean isActive = active.booleanValue();
        Boolean defaultFlag = card.getDefault();
        // An explicit default flag wins. Without one, the card counts as default only when its
        // project id equals the string form of Project.Default. For example, a card with no
        // default flag whose project id matches that string becomes a default card.
        if (defaultFlag != null) {
            isDefault = defaultFlag.booleanValue();
        } else {
            isDefault = WorkDatabase2.areEqual(card.getProjectId(), Project.Default.INSTANCE.toString());
        }
        String description = card.getDescription();
        // A missing description becomes an empty string, so DomainCard always gets a non-null
        // description.
        if (description == null) {
            descriptionOrEmpty = "";
        } else {
            descriptionOrEmpty = description;
        }
        return new DomainCard(id, number, project, holder, isActive, isDefault, descriptionOrEmpty, this.cardTypeMapper.map(card.getType()));
    }
}
