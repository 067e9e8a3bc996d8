package a4;

/** The spinner slots of the offline test form, in slot order. */
public enum FormField {
    EXAM,
    LANGUAGE_1,
    LANGUAGE_2,
    EXAM_CENTER,
    DISTRICT,
    TEHSIL,
    OPTION
}
