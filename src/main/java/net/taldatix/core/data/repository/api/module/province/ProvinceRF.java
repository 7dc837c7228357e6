/*
 * Province data record that declares no fields of its own, inheriting them from CodeBrandEntity.
 */
package net.taldatix.core.data.repository.api.module.province;

import lombok.ToString;

import net.taldatix.core.data.repository.api.entity.base.CodeBrandEntity;

@ToString
public class ProvinceRF extends CodeBrandEntity {
}
