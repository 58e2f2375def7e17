package unnamed

/** An action that a screen hands on to what handles it (a store or an ActionListener). */
interface UiAction
