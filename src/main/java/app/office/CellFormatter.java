/*
 * Formats a numeric cell value as text using a number format parsed into sections. format picks a
 * section by the value's sign, then renders it by the section's layout. A layout can place the
 * formatDouble text among literal tokens, build a fixed-point or scientific number with grouping,
 * percent and thousands scaling, or print a date and time from a day serial counted from one of
 * two epochs. renderSection is the shared path that places a ready number string among a section's
 * literals. Built numbers use a comma as decimal separator and a non-breaking space between digit
 * groups.
 */
package app.office;

import app.documents2.DocumentUtils;
import app.rtf.StringConcat;
import g2.IntParser;
import g2.StringUtils;
import kotlin.NoWhenBranchMatchedException;
import K1.Pair;
import L1.FormatTable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class CellFormatter {
    /**
     * Month name tables indexed by month value minus one, so January reads entry 0; a three-letter
     * M token uses SHORT_MONTHS and four or more letters use FULL_MONTHS.
     */
    public static final String[] SHORT_MONTHS = {"янв", "фев", "мар", "апр", "май", "июн", "июл", "авг", "сен", "окт", "ноя", "дек"};
    public static final String[] FULL_MONTHS = {"января", "февраля", "марта", "апреля", "мая", "июня", "июля", "августа", "сентября", "октября", "ноября", "декабря"};
    /**
     * Weekday name tables indexed by ISO day-of-week minus one, so Monday reads entry 0 and Sunday
     * entry 6; a d token of count three picks the short form, four or more the full one.
     */
    public static final String[] SHORT_WEEKDAYS = {"пн", "вт", "ср", "чт", "пт", "сб", "вс"};
    public static final String[] FULL_WEEKDAYS = {"понедельник", "вторник", "среда", "четверг", "пятница", "суббота", "воскресенье"};

    /**
     * Maps built-in format ids to pattern strings; ids without an entry, such as 5 to 8 or 23 to
     * 36, have no built-in pattern here, and several ids share one pattern, for example 18 and 20.
     */
    public static final java.util.Map BUILTIN_FORMATS = FormatTable.mapOf(
            new Pair<>(0, "General"), new Pair<>(1, "0"), new Pair<>(2, "0.00"),
            new Pair<>(3, "#,##0"), new Pair<>(4, "#,##0.00"), new Pair<>(9, "0%"),
            new Pair<>(10, "0.00%"), new Pair<>(11, "0.00E+00"), new Pair<>(12, "# ?/?"),
            new Pair<>(13, "# ??/??"), new Pair<>(14, "dd.mm.yyyy"), new Pair<>(15, "dd.mm.yy"),
            new Pair<>(16, "dd.mm"), new Pair<>(17, "mm.yyyy"), new Pair<>(18, "hh:mm"),
            new Pair<>(19, "hh:mm:ss"), new Pair<>(20, "hh:mm"), new Pair<>(21, "hh:mm:ss"),
            new Pair<>(22, "dd.mm.yyyy hh:mm"), new Pair<>(37, "#,##0;-#,##0"),
            new Pair<>(38, "#,##0;-#,##0"), new Pair<>(39, "#,##0.00;-#,##0.00"),
            new Pair<>(40, "#,##0.00;-#,##0.00"), new Pair<>(45, "mm:ss"),
            new Pair<>(46, "[h]:mm:ss"), new Pair<>(47, "mm:ss"), new Pair<>(48, "##0.0E+0"),
            new Pair<>(49, "@")
    );

    /**
     * Sections in order: index 0 serves positive values and anything no other section claims,
     * index 1 negative values, index 2 zero, each only when that many sections exist.
     */
    public final ArrayList sections;
    /**
     * Selects the epoch for date sections: true counts days from 1 January 1904, false from the
     * end of 1899.
     */
    public final boolean date1904;

    public CellFormatter(ArrayList sections, boolean date1904) {
        this.sections = sections;
        this.date1904 = date1904;
    }

    /**
     * NaN and infinities give an empty string, and an empty section list falls back to
     * formatDouble; with a single section a negative value keeps its sign and is rendered as is.
     */
    public final String format(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) return "";
        ArrayList sections = this.sections;
        if (sections.isEmpty()) return OfficeConverter.formatDouble(value);
        boolean addMinus = false;
        SheetContent section;
        // A negative value with a second section is rendered there as its absolute value, and the
        // minus is restored at the end only if none of that section's literals contains '-' or
        // '(', so a section that already shows the sign is not prefixed again.
        if (value < 0.0 && sections.size() >= 2) {
            value = -value;
            ArrayList parts = ((SheetContent) sections.get(1)).tokens;
            boolean hasNegativeLiteral = false;
            if (!parts.isEmpty()) {
                Iterator iterator = parts.iterator();
                while (true) {
                    if (!iterator.hasNext()) break;
                    CellFormat part = (CellFormat) iterator.next();
                    if (part instanceof StringValue && (StringUtils.contains(((StringValue) part).text, '-') || StringUtils.contains(((StringValue) part).text, '('))) {
                        hasNegativeLiteral = true;
                        break;
                    }
                }
            }
            addMinus = !hasNegativeLiteral;
            section = (SheetContent) sections.get(1);
        } else if (value == 0.0 && sections.size() >= 3) {
            section = (SheetContent) sections.get(2);
        } else {
            section = (SheetContent) sections.get(0);
        }

        String s;
        // Layouts 0 and 3 place the formatDouble text among the literals, 1 builds a formatted
        // number, 2 renders a date or time, and 4 prints only the literals.
        switch (section.layout.ordinal()) {
            case 0:
                s = renderSection(section, OfficeConverter.formatDouble(value));
                break;
            case 1: {
                StringBuilder builder = new StringBuilder();
                // Only the first NumberPart or EmptyValue produces the number; later ones print
                // nothing, while every StringValue is copied and each ErrorValue adds a percent
                // sign.
                boolean appendedNumber = false;
                ArrayList parts = section.tokens;
                Iterator iterator = parts.iterator();
                while (iterator.hasNext()) {
                    CellFormat part = (CellFormat) iterator.next();
                    if (part instanceof StringValue) {
                        builder.append(((StringValue) part).text);
                    } else if (part instanceof ErrorValue) {
                        builder.append('%');
                    } else if (part instanceof NumberPart) {
                        if (!appendedNumber) {
                            // Percent multiplies by 100 first, then each scaleCount step divides
                            // by 1000; 2500000 with scaleCount 2 becomes 2.5.
                            double scaleValue = value;
                            if (section.percent) {
                                scaleValue = value * 100.0;
                            }
                            NumberPart numberPart = (NumberPart) part;
                            for (int l = 0; l < numberPart.scaleCount; l++) {
                                scaleValue /= 1000.0;
                            }
                            appendedNumber = true;
                            String numberText;
                            if (numberPart.general) {
                                numberText = OfficeConverter.formatDouble(scaleValue);
                            } else if (numberPart.exponentDigits >= 0) {
                                String raw = String.format(Locale.ROOT, "%." + numberPart.decimals + "E", Arrays.copyOf(new Object[]{Double.valueOf(scaleValue)}, 1));
                                String mantissa = StringUtils.substringBefore(raw, 'E');
                                String exponentPart = StringUtils.substringAfter(raw, 'E', raw);
                                String sign = IntParser.startsWith(exponentPart, "-") ? "-" : "+";
                                String exponentDigits = StringUtils.trimStart(StringUtils.trimStart(exponentPart, '+', '-'), '0');
                                int exponentWidth = Math.max(numberPart.exponentDigits, 1);
                                numberText = IntParser.replace(mantissa, '.', ',') + "E" + sign + StringUtils.padStart(exponentWidth, exponentDigits);
                            } else {
                                // Rounds half up to the fixed decimals before any text is built,
                                // so 2.345 at two decimals becomes 2.35; the sign comes from the
                                // rounded value and the digits from its absolute value.
                                BigDecimal decimal = BigDecimal.valueOf(scaleValue).setScale(numberPart.decimals, RoundingMode.HALF_UP);
                                boolean negativeNumber = decimal.signum() < 0;
                                BigDecimal absoluteDecimal = decimal.abs();
                                String plain = absoluteDecimal.toPlainString();
                                String integerText = StringUtils.substringBefore(plain, '.');
                                String fractionText = StringUtils.contains(plain, '.') ? StringUtils.substringAfter(plain, '.', plain) : "";
                                // Trailing zeros are dropped down to minFraction: with decimals 2
                                // and minFraction 1, 2.50 becomes 2.5, and with minFraction 0,
                                // 3.00 loses its whole fraction.
                                while (fractionText.length() > numberPart.minFraction && IntParser.endsWith(fractionText, "0")) {
                                    fractionText = StringUtils.dropLast(1, fractionText);
                                }
                                // A lone zero integer part is removed when no integer digit is
                                // required and a fraction is or could be present, so 0.5 with
                                // minInteger 0 prints as ,5.
                                if (integerText.equals("0") && numberPart.minInteger == 0 && (fractionText.length() > 0 || numberPart.decimals > 0)) {
                                    integerText = "";
                                }
                                if (integerText.length() < numberPart.minInteger) {
                                    integerText = StringUtils.padStart(numberPart.minInteger, integerText);
                                }
                                if (numberPart.grouping && integerText.length() > 3) {
                                    // groups of three digits separated by non-breaking spaces
                                    StringBuilder grouped = new StringBuilder();
                                    // The leading group takes the leftover digits: 1234567 has
                                    // head 1 and yields 1, 234, 567; six digits give head 0, so
                                    // the first full group gets no separator because the builder
                                    // is still empty.
                                    int head = integerText.length() % 3;
                                    if (head > 0) {
                                        grouped.append(integerText, 0, head);
                                    }
                                    while (head < integerText.length()) {
                                        if (grouped.length() > 0) {
                                            grouped.append('\u00A0');
                                        }
                                        grouped.append(integerText, head, head + 3);
                                        head += 3;
                                    }
                                    integerText = grouped.toString();
                                }
                                if (fractionText.length() > 0) {
                                    integerText = integerText + "," + fractionText;
                                }
                                // The minus appears only if the rounded value is below zero, so
                                // -0.004 at two decimals prints without a sign.
                                numberText = negativeNumber && absoluteDecimal.signum() != 0 ? StringConcat.concat("-", integerText) : integerText;
                            }
                            builder.append(numberText);
                        }
                    } else if (part instanceof EmptyValue) {
                        // EmptyValue inserts the formatDouble text of the unscaled value when no
                        // number has been printed yet.
                        if (!appendedNumber) {
                            builder.append(OfficeConverter.formatDouble(value));
                            appendedNumber = true;
                        }
                    }
                }
                s = builder.toString();
                break;
            }
            case 2:
                // Negative values and values above 2958466 are not rendered as dates and fall back
                // to formatDouble.
                if (!(value < 0.0) && !(value > 2958466.0)) {
                    boolean hasSeconds = false;
                    boolean hasAmpm = false;
                    ArrayList parts = section.tokens;
                    // In a date section a GeneralFormat token switches hours to a 12-hour clock
                    // and prints AM or PM, and a PaddingFormat with fill letter s shows that
                    // seconds are displayed.
                    if (!parts.isEmpty()) {
                        Iterator iterator = parts.iterator();
                        while (true) {
                            if (!iterator.hasNext()) break;
                            if (((CellFormat) iterator.next()) instanceof GeneralFormat) {
                                hasAmpm = true;
                                break;
                            }
                        }
                    }
                    if (!parts.isEmpty()) {
                        Iterator iterator = parts.iterator();
                        while (true) {
                            if (!iterator.hasNext()) break;
                            CellFormat part = (CellFormat) iterator.next();
                            if ((part instanceof PaddingFormat) && ((PaddingFormat) part).fillChar == 's') {
                                hasSeconds = true;
                                break;
                            }
                        }
                    }

                    // Splits the serial into whole days and the day fraction in seconds: 1.75
                    // gives days 1 and seconds 64800.
                    long days = (long) Math.floor(value);
                    long seconds = DocumentUtils.roundToLong((value - (double) days) * 86400.0);
                    // For instance 43289 seconds become 43260, which is 12:01; a result of 86400
                    // rolls into the next day through plusSeconds.
                    if (!hasSeconds) {
                        // without a seconds field, round to the nearest minute
                        seconds = (((seconds + 30) / 60) * 60);
                    }

                    // Under the 1904 system day 0 is 1 January 1904; otherwise days below 61 count
                    // from 31 December 1899 and later days from 30 December 1899, so serial 1 is 1
                    // January 1900 and serials 60 and 61 both give 1 March 1900.
                    LocalDate date = this.date1904
                            ? LocalDate.of(1904, 1, 1).plusDays(days)
                            : (days < 61L ? LocalDate.of(1899, 12, 31) : LocalDate.of(1899, 12, 30)).plusDays(days);
                    LocalDateTime dateTime = date.atStartOfDay().plusSeconds(seconds);
                    // Elapsed seconds from serial zero, used by left-aligned h, n and s tokens;
                    // for 1.5 it is 129600, printed as 36 hours.
                    long totalSeconds = days * 86400 + seconds;

                    StringBuilder builder = new StringBuilder();
                    // Builder position where the latest '.' or ',' literal starts, or -1; a
                    // NumberPart right after such a literal cuts it away and prints nothing
                    // itself, and any other token clears the mark.
                    int lastMinuteSeparatorStart = -1;
                    for (int i = 0, partsSize = parts.size(); i < partsSize; i++) {
                        CellFormat part = (CellFormat) parts.get(i);
                        if (part instanceof StringValue) {
                            boolean dot = ((StringValue) part).text.equals(".");
                            String literal = ((StringValue) part).text;
                            if (dot || literal.equals(",")) {
                                lastMinuteSeparatorStart = builder.length();
                            } else {
                                lastMinuteSeparatorStart = -1;
                            }
                            builder.append(literal);
                        } else if (part instanceof NumberPart) {
                            if (lastMinuteSeparatorStart >= 0) {
                                builder.setLength(lastMinuteSeparatorStart);
                            }
                            lastMinuteSeparatorStart = -1;
                        } else {
                            if (part instanceof GeneralFormat) {
                                builder.append(dateTime.getHour() < 12 ? "AM" : "PM");
                            } else if (part instanceof PaddingFormat) {
                                PaddingFormat datePart = (PaddingFormat) part;
                                char letter = datePart.fillChar;
                                int count = datePart.count;
                                switch (letter) {
                                    case 'M':
                                        if (count == 1) {
                                            builder.append(dateTime.getMonthValue());
                                        } else if (count == 2) {
                                            builder.append(OfficeConverter.twoDigits(dateTime.getMonthValue()));
                                        } else {
                                            builder.append(count == 3 ? SHORT_MONTHS[dateTime.getMonthValue() - 1] : FULL_MONTHS[dateTime.getMonthValue() - 1]);
                                        }
                                        break;
                                    case 'd':
                                        if (count == 1) {
                                            builder.append(dateTime.getDayOfMonth());
                                        } else if (count == 2) {
                                            builder.append(OfficeConverter.twoDigits(dateTime.getDayOfMonth()));
                                        } else {
                                            builder.append(count == 3 ? SHORT_WEEKDAYS[dateTime.getDayOfWeek().getValue() - 1] : FULL_WEEKDAYS[dateTime.getDayOfWeek().getValue() - 1]);
                                        }
                                        break;
                                    default:
                                        boolean leftAligned = datePart.leftAligned;
                                        // A leftAligned token prints a running total instead of a
                                        // clock field, so hours, minutes and seconds can go past
                                        // 23 or 59.
                                        if (letter == 'h') {
                                            if (leftAligned) {
                                                builder.append(totalSeconds / 3600);
                                            } else {
                                                int display = dateTime.getHour();
                                                if (hasAmpm) {
                                                    display = display % 12;
                                                    if (display == 0) display = 12;
                                                }
                                                builder.append(count >= 2 ? OfficeConverter.twoDigits(display) : String.valueOf(display));
                                            }
                                        } else if (letter == 'n') {
                                            if (leftAligned) {
                                                builder.append(totalSeconds / 60);
                                            } else {
                                                builder.append(count >= 2 ? OfficeConverter.twoDigits(dateTime.getMinute()) : String.valueOf(dateTime.getMinute()));
                                            }
                                        } else if (letter == 's') {
                                            if (leftAligned) {
                                                builder.append(totalSeconds);
                                            } else {
                                                builder.append(count >= 2 ? OfficeConverter.twoDigits(dateTime.getSecond()) : String.valueOf(dateTime.getSecond()));
                                            }
                                        } else if (letter == 'y') {
                                            // Four or more y letters print the full year; fewer
                                            // print the year modulo 100 as two digits.
                                            builder.append(count >= 4 ? String.valueOf(dateTime.getYear()) : String.format(Locale.ROOT, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(dateTime.getYear() % 100)}, 1)));
                                        }
                                        break;
                                }
                            }
                            lastMinuteSeparatorStart = -1;
                        }
                    }
                    s = builder.toString();
                    break;
                } else {
                    s = OfficeConverter.formatDouble(value);
                    break;
                }
            case 3:
                s = renderSection(section, OfficeConverter.formatDouble(value));
                break;
            case 4:
                s = renderSection(section, "");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The restored minus is skipped for an empty result and for exactly 0, so a negative value
        // that rounds to zero in the second section is not shown as -0.
        return !addMinus || s.length() <= 0 || s.equals("0") ? s : "-".concat(s);
    }

    /**
     * Copies every StringValue in order and inserts number at the first EmptyValue or NullValue;
     * with neither present number goes after all literals, so an empty number leaves just the
     * literals.
     */
    public static String renderSection(SheetContent section, String number) {
        StringBuilder builder = new StringBuilder();
        boolean appendedNumber = false;
        ArrayList parts = section.tokens;
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            CellFormat part = (CellFormat) iterator.next();
            if (part instanceof StringValue) {
                builder.append(((StringValue) part).text);
            } else if ((part instanceof EmptyValue) || (part instanceof NullValue)) {
                if (!appendedNumber) {
                    builder.append(number);
                    appendedNumber = true;
                }
            }
        }
        if (!appendedNumber) {
            builder.append(number);
        }
        String s = builder.toString();
        return s;
    }
}
