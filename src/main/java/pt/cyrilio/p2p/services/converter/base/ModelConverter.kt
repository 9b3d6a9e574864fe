/*
 * Base type for one-step conversions from a non-null input to an output.
 */
package pt.cyrilio.p2p.services.converter.base

abstract class ModelConverter<I : Any, O> {
  abstract fun convert(input: I): O
}
