/*
 * Implements the charge mapper. It stores a charge's rate in the record as a plain id and rebuilds
 * it as an id-only Rate on the way back. The nested rate conversion is delegated to an
 * IRateMapperRF obtained in the constructor.
 */
package net.taldatix.core.data.repository.api.module.ratearticle;

import domain.charge.Charge;
import domain.rate.Rate;

import org.mapstruct.factory.Mappers;

import net.taldatix.core.data.repository.api.mapper.DataMapperDefaults;
import net.taldatix.core.data.repository.api.module.rate.IRateMapperRF;

public class IRateArticleMapperRFImpl implements IRateArticleMapperRF {

    private final IRateMapperRF rateMapper;

    public IRateArticleMapperRFImpl() {
        // The rate mapper is looked up once per instance and reused by both conversion directions.
        rateMapper = Mappers.getMapper(IRateMapperRF.class);
    }

    @Override
    public RateArticleRF asData(Charge object) {
        if (object == null) {
            return null;
        }

        RateArticleRF rateArticle = new RateArticleRF();
        rateArticle.setId(object.getValue2());
        // The related Rate is flattened to its id through the rate mapper's asDataLong.
        rateArticle.setRate(rateMapper.asDataLong(object.getRate()));
        rateArticle.setPrice(object.getFee());

        return rateArticle;
    }

    @Override
    public Charge asDomain(RateArticleRF object) {
        if (object == null) {
            return null;
        }

        Charge article = new Charge();
        article.setValue(object.getId());
        // The long id is boxed and turned into a Rate with only its id set; because the field
        // cannot be null, a record with rate 0 yields a Rate with id 0 rather than null.
        article.setRate((Rate) rateMapper.asDomain(Long.valueOf(object.getRate())));
        article.setFee(object.getPrice());

        return article;
    }

    @Override
    public Charge asDomain(Long from) {
        if (from == null) {
            return null;
        }

        // Only the id is set, so the rate and fee stay unset.
        Charge article = new Charge();
        article.setValue(from);

        return article;
    }

    @Override
    public Class<RateArticleRF> getModelClass() {
        return RateArticleMapperDefaults.getModelClass(this);
    }

    @Override
    public long asDataLong(Object from) {
        return DataMapperDefaults.extractId(this, from);
    }
}
