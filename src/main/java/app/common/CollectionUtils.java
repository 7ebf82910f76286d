package app.common;

/** The MoneyFormatter helpers (amounts, empty lists), under the name some adapters use. */
public class CollectionUtils extends MoneyFormatter {
}
