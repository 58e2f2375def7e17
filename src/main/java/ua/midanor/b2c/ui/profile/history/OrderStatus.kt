/*
 * Maps an order status string to a color resource, matching Russian and Ukrainian spellings
 * regardless of case.
 */
package ua.midanor.b2c.ui.profile.history

import ua.midanor.b2c.R

/**
 * Checks run in the order new, done, cancelled, and any status not listed falls through to grey;
 * "ОПЛАЧЕНО" matches "Оплачено" and gives green_light.
 */
fun getOrderStatusColor(status: String): Int {
    if ("Новый".equals(status, ignoreCase = true) or
        "Нове".equals(status, ignoreCase = true)) {
        return R.color.colorPrimary
    }

    if ("Выполнен".equals(status, ignoreCase = true) or
        "Виконано".equals(status, ignoreCase = true) or
        "Принят".equals(status, ignoreCase = true) or
        "Прийнято".equals(status, ignoreCase = true) or
        "Оплаченный".equals(status, ignoreCase = true) or
        "Оплачено".equals(status, ignoreCase = true)) {

        return R.color.green_light
    }

    if ("Отменен".equals(status, ignoreCase = true) or
        "Скасовано".equals(status, ignoreCase = true)) {

        return R.color.dark_red
    }

    return R.color.grey
}
