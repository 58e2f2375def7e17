package unnamed

/** A settings dialog as its data gives it (ModelMapper.toModel): its title and its rows. */
data class DialogDto(val title: String, val items: List<DialogItem>)

/** A settings dialog as the screen shows it: its title and its rows' models (ModelMapper). */
data class DialogModel(val title: String, val items: List<DialogItemModel>)

/** A row of a settings dialog as the screen shows it (StateMapper.map), one per DialogItem kind. */
sealed class DialogItemModel {
    data class Button(val type: SettingsAction, val title: String) : DialogItemModel()

    data class RadioBox(val type: SettingsAction, val title: String, val selected: Boolean) : DialogItemModel()

    data class Switch(val type: SettingsAction, val title: String, val description: String, val selected: Boolean) : DialogItemModel()
}
