/*
 * Lays out a company's working week: a back button, a title, then a lazy list with one row per day
 * from the view model, each pairing the day's name with its hours or a day-off label. Today's row
 * is bold in both of its texts. Nothing is loaded here; the days are shown as the payload gave
 * them.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ua.midanor.b2c.R

/** The company's schedule: one row a day with its working hours; today's row stands out. */
@Composable
fun ScheduleScreen(
    viewModel: ScheduleViewModel,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
) {
    // Day names are read by the position of the day's type in its enum, so this array must follow
    // that enum's order; an ordinal past the array's end throws.
    val dayNames = stringArrayResource(R.array.company_schedule_days)
    Column(modifier.fillMaxSize().background(AppTheme.colors.background)) {
        TextButton(onClick = onBackClick) { Text(stringResource(R.string.company_schedule_back)) }
        Text(
            stringResource(R.string.company_schedule_title),
            style = AppTheme.typography.titleMedium,
            color = AppTheme.colors.text.primary,
            modifier = Modifier.padding(horizontal = 16.dp),
        )
        LazyColumn(state = listState, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            items(viewModel.days) { day ->
                val range = day.workTimeRange
                val weight = if (day.isToday) FontWeight.Bold else FontWeight.Normal
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    // A day with no type shows an empty name instead of failing.
                    Text(day.dayType?.let { dayNames[it.ordinal] }.orEmpty(), fontWeight = weight)
                    Text(
                        if (range.startTime.isNullOrEmpty()) {
                            stringResource(R.string.company_schedule_day_off)
                        } else {
                            "${range.startTime} – ${range.endTime}"
                        },
                        fontWeight = weight,
                    )
                }
            }
        }
    }
}
