/*
 * Converts each domain product-details block into the UI model that renders it. It tests the
 * block's runtime class and passes the block to the mapper injected for that kind. The constructor
 * takes fifteen mappers, which are held in final fields; one of them serves four
 * recommendation-style block kinds through separate methods. An empty block needs no mapper and
 * yields a new empty UI model. A block class with no matching branch ends in
 * NoWhenBranchMatchedException.
 */
package ua.midanor.b2c.feature.product.details.common;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.feature.product.details.domain.model.block.BuyBoxBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.CharacteristicsBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.CompanyInfoBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.CompanyReviewsBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.CompanyTopGroupsBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.CrossSellBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.DeliveryOptionsBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.EmptyBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.GalleryBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.GiftsBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.InactiveProductWarningBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.MainInfoBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.PaymentOptionsBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.ProductDetailsBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.ProductRecommendationsBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.ProductReviewsBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.PromoAdvantagesBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.RecentlyViewedBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.SimilarProductsBlock;
import ua.midanor.b2c.feature.product.details.domain.model.block.VariationsBlock;

import unnamed.BuyBoxMapper;
import unnamed.CharacteristicsAndDescriptionMapper;
import unnamed.CompanyInfoMapper;
import unnamed.CompanyReviewListMapper;
import unnamed.CompanyTopGroupsMapper;
import unnamed.DeliveryOptionsUiMapper;
import unnamed.GalleryMapper;
import unnamed.GiftsMapper;
import unnamed.InactiveProductWarningMapper;
import unnamed.Intrinsics;
import unnamed.MainInfoMapper;
import unnamed.PaymentOptionsMapper;
import unnamed.ProductReviewListMapper;
import unnamed.PromoAdvantagesMapper;
import unnamed.RecommendationsMapper;
import unnamed.VariationsMapper;

public final class ProductDetailsUiModelMapper {
    public final GalleryMapper galleryMapper;
    public final MainInfoMapper mainInfoMapper;
    public final VariationsMapper variationsMapper;
    public final PromoAdvantagesMapper promoAdvantagesMapper;
    public final BuyBoxMapper buyBoxMapper;
    public final CharacteristicsAndDescriptionMapper characteristicsAndDescriptionMapper;
    public final GiftsMapper giftsMapper;
    public final PaymentOptionsMapper paymentOptionsMapper;
    public final DeliveryOptionsUiMapper deliveryOptionsUiMapper;
    public final CompanyTopGroupsMapper companyTopGroupsMapper;
    public final InactiveProductWarningMapper inactiveProductWarningMapper;
    public final CompanyInfoMapper companyInfoMapper;
    /**
     * Shared by the product-recommendation, similar-products, recently-viewed and cross-sell
     * branches, each of which calls a different method on it.
     */
    public final RecommendationsMapper recommendationsMapper;
    public final CompanyReviewListMapper companyReviewListMapper;
    public final ProductReviewListMapper productReviewListMapper;

    /**
     * Each dependency is checked for null before any field is assigned, so a missing mapper fails
     * at construction, naming the parameter, rather than later inside toUiModel when one
     * particular block kind arrives.
     */
    public ProductDetailsUiModelMapper(GalleryMapper galleryMapper, MainInfoMapper mainInfoMapper,
            VariationsMapper variationsMapper, PromoAdvantagesMapper promoAdvantagesMapper, BuyBoxMapper buyBoxMapper,
            CharacteristicsAndDescriptionMapper characteristicsAndDescriptionMapper, GiftsMapper giftsMapper,
            PaymentOptionsMapper paymentOptionsMapper, DeliveryOptionsUiMapper deliveryOptionsUiMapper,
            CompanyTopGroupsMapper companyTopGroupsMapper, InactiveProductWarningMapper inactiveProductWarningMapper,
            CompanyInfoMapper companyInfoMapper, RecommendationsMapper recommendationsMapper,
            CompanyReviewListMapper companyReviewListMapper, ProductReviewListMapper productReviewListMapper) {
        Intrinsics.checkNotNullParameter(galleryMapper, "galleryMapper");
        Intrinsics.checkNotNullParameter(mainInfoMapper, "mainInfoMapper");
        Intrinsics.checkNotNullParameter(variationsMapper, "variationsMapper");
        Intrinsics.checkNotNullParameter(promoAdvantagesMapper, "promoAdvantagesMapper");
        Intrinsics.checkNotNullParameter(buyBoxMapper, "buyBoxMapper");
        Intrinsics.checkNotNullParameter(characteristicsAndDescriptionMapper, "characteristicsAndDescriptionMapper");
        Intrinsics.checkNotNullParameter(giftsMapper, "giftsMapper");
        Intrinsics.checkNotNullParameter(paymentOptionsMapper, "paymentOptionsMapper");
        Intrinsics.checkNotNullParameter(deliveryOptionsUiMapper, "deliveryOptionsUiMapper");
        Intrinsics.checkNotNullParameter(companyTopGroupsMapper, "companyTopGroupsMapper");
        Intrinsics.checkNotNullParameter(inactiveProductWarningMapper, "inactiveProductWarningMapper");
        Intrinsics.checkNotNullParameter(companyInfoMapper, "companyInfoMapper");
        Intrinsics.checkNotNullParameter(recommendationsMapper, "recommendationsMapper");
        Intrinsics.checkNotNullParameter(companyReviewListMapper, "companyReviewListMapper");
        Intrinsics.checkNotNullParameter(productReviewListMapper, "productReviewListMapper");
        // Fields are final, so each is set once here and never changes for the lifetime of the
        // mapper.
        this.galleryMapper = galleryMapper;
        this.mainInfoMapper = mainInfoMapper;
        this.variationsMapper = variationsMapper;
        this.promoAdvantagesMapper = promoAdvantagesMapper;
        this.buyBoxMapper = buyBoxMapper;
        this.characteristicsAndDescriptionMapper = characteristicsAndDescriptionMapper;
        this.giftsMapper = giftsMapper;
        this.paymentOptionsMapper = paymentOptionsMapper;
        this.deliveryOptionsUiMapper = deliveryOptionsUiMapper;
        this.companyTopGroupsMapper = companyTopGroupsMapper;
        this.inactiveProductWarningMapper = inactiveProductWarningMapper;
        this.companyInfoMapper = companyInfoMapper;
        this.recommendationsMapper = recommendationsMapper;
        this.companyReviewListMapper = companyReviewListMapper;
        this.productReviewListMapper = productReviewListMapper;
    }

    /**
     * Checks run top to bottom and the first matching type wins. If a block class ever implements
     * or extends two of these types, the earlier branch decides which mapper runs, so moving a
     * branch can change the result in that case. Each cast follows its own instanceof check and
     * cannot fail. Whatever the chosen mapper returns, including its own choice of block type and
     * info, is passed back unchanged.
     */
    public final ProductDetailsUiModel toUiModel(ProductDetailsBlock productDetailsBlock) {
        // Null is rejected here, so the final throw is reached only by a non-null block whose
        // class matches none of the branches.
        Intrinsics.checkNotNullParameter(productDetailsBlock, "block");
        if (productDetailsBlock instanceof GalleryBlock) {
            // For example, a GalleryBlock is seen only by galleryMapper, and the model that mapper
            // builds is the method's result.
            return this.galleryMapper.map((GalleryBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof MainInfoBlock) {
            return this.mainInfoMapper.map((MainInfoBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof VariationsBlock) {
            return this.variationsMapper.map((VariationsBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof PromoAdvantagesBlock) {
            return this.promoAdvantagesMapper.map((PromoAdvantagesBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof BuyBoxBlock) {
            return this.buyBoxMapper.map((BuyBoxBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof CharacteristicsBlock) {
            // Characteristics blocks go to a mapper that, unlike the others, is not named after
            // the block type; it is the only branch for CharacteristicsBlock.
            return this.characteristicsAndDescriptionMapper.map((CharacteristicsBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof GiftsBlock) {
            return this.giftsMapper.map((GiftsBlock) productDetailsBlock);
        }
        // Company info is tested before delivery and payment options. Order among these types
        // matters only if a single block class belongs to more than one of them.
        if (productDetailsBlock instanceof CompanyInfoBlock) {
            return this.companyInfoMapper.map((CompanyInfoBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof DeliveryOptionsBlock) {
            return this.deliveryOptionsUiMapper.map((DeliveryOptionsBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof PaymentOptionsBlock) {
            return this.paymentOptionsMapper.map((PaymentOptionsBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof CompanyTopGroupsBlock) {
            return this.companyTopGroupsMapper.map((CompanyTopGroupsBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof CompanyReviewsBlock) {
            return this.companyReviewListMapper.map((CompanyReviewsBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof ProductRecommendationsBlock) {
            // From here on, four block kinds reuse recommendationsMapper. The method called is
            // chosen by the block's class, not by a separate mapper instance.
            return this.recommendationsMapper.mapProductRecommendations((ProductRecommendationsBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof SimilarProductsBlock) {
            return this.recommendationsMapper.mapSimilarProducts((SimilarProductsBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof RecentlyViewedBlock) {
            return this.recommendationsMapper.mapRecentlyViewed((RecentlyViewedBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof CrossSellBlock) {
            return this.recommendationsMapper.mapCrossSell((CrossSellBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof InactiveProductWarningBlock) {
            // The inactive-product warning is handled like any other block. Its position in this
            // chain has no effect unless a block also matches an earlier type.
            return this.inactiveProductWarningMapper.map((InactiveProductWarningBlock) productDetailsBlock);
        }
        if (productDetailsBlock instanceof ProductReviewsBlock) {
            return this.productReviewListMapper.map((ProductReviewsBlock) productDetailsBlock);
        }
        // An empty block carries nothing to map, so no mapper is consulted. A new
        // EmptyProductDetailsUiModel is created on each call, and all such models have equal list
        // keys.
        if (productDetailsBlock instanceof EmptyBlock) {
            return new EmptyProductDetailsUiModel();
        }
        // Reached for any ProductDetailsBlock subtype that has no branch above. Adding a block
        // kind needs a new branch here, and usually a mapper field and constructor parameter too.
        throw new NoWhenBranchMatchedException();
    }
}
