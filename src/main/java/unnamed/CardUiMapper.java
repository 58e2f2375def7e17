/*
 * Turns a DomainCard into a UiCard. The id, number, holder, both flags and the description are
 * copied as they are, while the project and card type go through the injected UI mappers. Only a
 * null domain model is rejected here.
 */
package unnamed;

public final class CardUiMapper {
    public final CardTypeUiMapper cardTypeMapper;
    public final ProjectUiMapper projectMapper;

    public CardUiMapper(CardTypeUiMapper cardTypeMapper, ProjectUiMapper projectMapper) {
        WorkDatabase2.checkNotNullParameter(cardTypeMapper, "cardTypeMapper");
        WorkDatabase2.checkNotNullParameter(projectMapper, "projectMapper");
        this.cardTypeMapper = cardTypeMapper;
        this.projectMapper = projectMapper;
    }

    public final UiCard map(DomainCard domainModel) {
        WorkDatabase2.checkNotNullParameter(domainModel, "domainModel");
        return new UiCard(domainModel.getId(), domainModel.getNumber(), this.projectMapper.map(domainModel.getProject()), domainModel.getHolder(), domainModel.isActive(), domainModel.isDefault(), domainModel.getDescription(), this.cardTypeMapper.map(domainModel.getType()));
    }
}
