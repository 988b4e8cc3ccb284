package nl.soltavio.util;

import nl.soltavio.wsrt.util.WsrtValidator;

/**
 * The validator of the nl.soltavio.util classes: the checks of WsrtValidator and its
 * GenericValidator base under this package's name.
 */
public class SoltavioValidator extends WsrtValidator {
}
