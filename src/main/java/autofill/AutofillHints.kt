/*
 * Autofill content types as PolicyUtils builds and reads them: a content type made from a set of
 * Android autofill hint strings (contentTypeOf / toAutofillHints).
 */
package autofill

interface AutofillContentType

class AutofillHints(val hints: Set<String>) : AutofillContentType
