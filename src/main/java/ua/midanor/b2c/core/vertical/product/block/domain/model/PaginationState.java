package ua.midanor.b2c.core.vertical.product.block.domain.model;

/**
 * Where loading the next page of a vertical product block stands.
 */
public enum PaginationState {
    IDLE,
    LOADING,
    ERROR,
    END_OF_PAGINATION
}
