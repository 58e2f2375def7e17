/*
 * Preview content that fills a gallery model with fixed sample data and renders GalleryScreen with
 * it. The sample data is four product images, eight attributes, six similar products, a shop card,
 * preview media and a favorite button marked as in favorites. The action handler ignores each
 * action after a null check and is stored in the composer on first use, so every recomposition
 * passes the same instance. invoke unpacks the composer and change flags and forwards them to
 * drawGalleryScreen.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import java.util.List;

import ua.midanor.b2c.core.product.model.FavoriteStatusUiModel;
import ua.midanor.b2c.feature.product.details.domain.model.ProductDetailsBlockType;
import ua.midanor.b2c.feature.product.details.gallery.model.GalleryUiModel;

public final class GalleryScreenPreview implements Function2 {

    public static final GalleryScreenPreview INSTANCE = new GalleryScreenPreview();

    /**
     * Forwards to the helper below, which rejects a null action and otherwise does nothing but
     * return Unit.
     */
    public static Unit onActionLambda(GalleryAction action) {
        return drawGalleryScreen$lambda$2$0$0(action);
    }

    public static final Unit drawGalleryScreen$lambda$2$0$0(GalleryAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public final void drawGalleryScreen(Composer $composer,
                                        int $changed) {
        // Skips the whole preview when the low two change bits read 2 and the composer allows
        // skipping.
        if (($changed & 3) == 2) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(685571498, $changed, -1, "ua.midanor.b2c.feature.product.details.gallery.composable.ComposableSingletons$GalleryKt.lambda-2.<anonymous> (Gallery.kt:321)");
        }

        List images = Collections.listOf(new ProductImage.ProductDetailsParam[]{
                new ProductImage.ProductDetailsParam("https://images.market.example/3750711604_w640_h640_semictrunna-gitara.jpg"),
                new ProductImage.ProductDetailsParam("https://images.market.example/3750711606_w640_h640_semictrunna-gitara.jpg"),
                new ProductImage.ProductDetailsParam("https://images.market.example/3360916639_w640_h640_semictrunna-gitara.jpg"),
                new ProductImage.ProductDetailsParam("https://images.market.example/3360916640_w640_h640_semictrunna-gitara.jpg")});

        // The country and purpose attributes appear twice. The list is handed to
        // ReadOnlyLists.copyOf as written, duplicates included.
        ReadOnlyList attributes = ReadOnlyLists.copyOf((Iterable) Collections.listOf(new ProductAttribute[]{
                new ManufacturerAttribute("Виробник", "Lenovo"),
                new AttributeItem("Країна виробник", "Україна"),
                new AttributeItem("Призначення", "Для кави та чаю"),
                new AttributeItem("Колір", "Квітково - орнаментальний"),
                new AttributeItem("Об’єм", "350 мл"),
                new AttributeItem("Країна виробник", "Україна"),
                new AttributeItem("Призначення", "Для кави та чаю"),
                new AttributeItem("Матеріал", "Кераміка")}));

        // Similar products carry the ids 0 through 5 in list order.
        ReadOnlyList similarProducts = ReadOnlyLists.copyOf((Iterable) Collections.listOf(new GalleryUiModel.SimilarProductUiModel[]{
                new GalleryUiModel.SimilarProductUiModel(0L,
                        "https://static.wikia.nocookie.net/b2754c24-37a4-48ae-b9c1-aa857c4019a7/scale-to-width/370"),
                new GalleryUiModel.SimilarProductUiModel(1L,
                        "https://i.pinimg.com/originals/ba/92/7f/ba927ff34cd961ce2c184d47e8ead9f6.jpg"),
                new GalleryUiModel.SimilarProductUiModel(2L,
                        "https://i.pinimg.com/474x/7a/f0/04/7af004703ee797756ba58c0b186fdca9.jpg"),
                new GalleryUiModel.SimilarProductUiModel(3L,
                        "https://i.cbc.ca/1.5359228.1577206958!/fileImage/httpImage/image.jpg_gen/derivatives/16x9_940/smudge-the-viral-cat.jpg"),
                new GalleryUiModel.SimilarProductUiModel(4L,
                        "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSj1xTJVFt6f00ViLl0yP19yk3ph20RZK0HlkJm9NzFTFMf5eviyVlSugfo696UBMSi0jM&usqp=CAU"),
                new GalleryUiModel.SimilarProductUiModel(5L,
                        "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTOCZQ5pD2UcLdjBfDhEve9jIktJSwkSyG6Vw&usqp=CAU")}));

        // The shop card and both preview media arguments use the same image address.
        MiniShopInShopUiModel shop = new MiniShopInShopUiModel("Darui meni cei podarunok",
                "https://www.meme-arsenal.com/memes/0dc4d3a390830e63efe1daf208801658.jpg",
                true,
                Integer.valueOf(95),
                null,
                16,
                null);

        PreviewMedia.Image media = new PreviewMedia.Image("https://www.meme-arsenal.com/memes/0dc4d3a390830e63efe1daf208801658.jpg",
                "https://www.meme-arsenal.com/memes/0dc4d3a390830e63efe1daf208801658.jpg",
                null);

        ProductDetailsBlockType type = ProductDetailsBlockType.GALLERY;

        FavoriteButtonUiModel favoriteButton = new FavoriteButtonUiModel(FavoriteStatusUiModel.IN_FAVORITES);

        // The model is not remembered, so it is rebuilt every time this body runs. Only the action
        // handler survives recomposition.
        GalleryUiModel model = new GalleryUiModel(images,
                attributes,
                similarProducts,
                shop,
                media,
                false,
                favoriteButton,
                type);

        $composer.startReplaceGroup(-409386700);

        Object remembered = $composer.rememberedValue();
        // No key is compared here, so the handler is created once, when the slot is empty, and
        // reused afterwards.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1) action -> onActionLambda((GalleryAction) action);
            $composer.updateRememberedValue(remembered);
        }

        Function1 onAction = (Function1) remembered;

        $composer.endReplaceGroup();

        GalleryScreen.render(model, onAction, null, $composer, 48, 4);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        drawGalleryScreen((Composer) p0,
                ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
