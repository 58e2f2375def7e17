/*
 * List item delegate for SimpleTextModel rows. getLayoutId always returns LayoutIds.simpleText,
 * and each bind casts the item, binds SimpleTextItemBinding to holder.itemView and writes the
 * title and the subtitle.
 */
package unnamed;

public final class SimpleTextItem extends ItemDelegate {
   public final int layoutId;

   public SimpleTextItem() {
      this.layoutId = LayoutIds.simpleText;
   }

   @Override
   public int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public void bind(ListItem item, ItemViewHolder holder) {
      // Any ListItem that is not a SimpleTextModel fails here with ClassCastException.
      this.bindModel((SimpleTextModel)item, holder);
   }

   public void bindModel(SimpleTextModel model, ItemViewHolder holder) {
      jf2.k(model, "model");
      jf2.k(holder, "holder");
      SimpleTextItemBinding binding = SimpleTextItemBinding.bind(holder.itemView);
      binding.titleView.setText(model.getTitle());
      binding.subtitleView.setText(model.getSubtitle());
   }
}
