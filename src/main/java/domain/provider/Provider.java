/*
 * Distinct CodeNamedEntity type for providers, adding no fields or behavior.
 */
package domain.provider;

import domain.base.CodeNamedEntity;

public class Provider extends CodeNamedEntity {}
