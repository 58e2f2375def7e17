/*
 * Order detail screen callbacks added on top of BaseView for data and progress.
 */
package ua.midanor.b2c.ui.profile.history.detail

import ua.midanor.b2c.data.model.network.order.OrderDetailModel
import ua.midanor.b2c.ui.base.BaseView

interface OrderDetailView : BaseView {
  fun showData(orderDetailModel: OrderDetailModel)
  fun showProgress()
  fun hideProgress()
}
