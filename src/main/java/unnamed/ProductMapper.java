package unnamed;

public interface ProductMapper {
    MappedProduct map(ActionHandler actionHandler);
}
