package unnamed

import androidx.lifecycle.ViewModel
import ua.midanor.b2c.core.company.domain.model.schedule.CompanySchedulePayload
import ua.midanor.b2c.core.company.domain.model.schedule.ScheduleDayDomainModel

/** The company's working hours, as the schedule screen shows them. */
class ScheduleViewModel(payload: CompanySchedulePayload) : ViewModel() {
    val days: List<ScheduleDayDomainModel> = payload.schedule.days
}
