/*
 * Gives one unit of work its own DAO instances over a shared database. The constructor clones each
 * DAO's config from the map that DaoMaster built and gives the clone an identity scope of the
 * requested type. It then builds the DAO on that config and registers it by entity class, so the
 * generic session methods can find the right DAO.
 */
package com.sl.animalquarantine.greendao.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.sl.animalquarantine.greendao.BatchBean;
import com.sl.animalquarantine.greendao.DeclareBean;
import com.sl.animalquarantine.greendao.EarmarkBean;
import com.sl.animalquarantine.greendao.FarmerBean;
import com.sl.animalquarantine.greendao.ProductBean;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies, each with its own identity scope created in the constructor.
     */
    private final DaoConfig batchBeanDaoConfig;
    private final DaoConfig declareBeanDaoConfig;
    private final DaoConfig earmarkBeanDaoConfig;
    private final DaoConfig farmerBeanDaoConfig;
    private final DaoConfig productBeanDaoConfig;

    private final BatchBeanDao batchBeanDao;
    private final DeclareBeanDao declareBeanDao;
    private final EarmarkBeanDao earmarkBeanDao;
    private final FarmerBeanDao farmerBeanDao;
    private final ProductBeanDao productBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold every DAO class that DaoMaster registered. A missing entry makes get
        // return null, and the clone call then throws a NullPointerException.
        batchBeanDaoConfig = daoConfigMap.get(BatchBeanDao.class).clone();
        // This must run before the DAO is built on this config, because the DAO takes its identity
        // scope from the config.
        batchBeanDaoConfig.initIdentityScope(type);

        declareBeanDaoConfig = daoConfigMap.get(DeclareBeanDao.class).clone();
        declareBeanDaoConfig.initIdentityScope(type);

        earmarkBeanDaoConfig = daoConfigMap.get(EarmarkBeanDao.class).clone();
        earmarkBeanDaoConfig.initIdentityScope(type);

        farmerBeanDaoConfig = daoConfigMap.get(FarmerBeanDao.class).clone();
        farmerBeanDaoConfig.initIdentityScope(type);

        productBeanDaoConfig = daoConfigMap.get(ProductBeanDao.class).clone();
        productBeanDaoConfig.initIdentityScope(type);

        batchBeanDao = new BatchBeanDao(batchBeanDaoConfig, this);
        declareBeanDao = new DeclareBeanDao(declareBeanDaoConfig, this);
        earmarkBeanDao = new EarmarkBeanDao(earmarkBeanDaoConfig, this);
        farmerBeanDao = new FarmerBeanDao(farmerBeanDaoConfig, this);
        productBeanDao = new ProductBeanDao(productBeanDaoConfig, this);

        // Maps each entity class to its DAO, so AbstractDaoSession's generic insert, update, load
        // and delete calls dispatch by the entity's class.
        registerDao(BatchBean.class, batchBeanDao);
        registerDao(DeclareBean.class, declareBeanDao);
        registerDao(EarmarkBean.class, earmarkBeanDao);
        registerDao(FarmerBean.class, farmerBeanDao);
        registerDao(ProductBean.class, productBeanDao);
    }

    /**
     * Returns the same DAO instance for the whole life of the session.
     */
    public BatchBeanDao getBatchBeanDao() {
        return batchBeanDao;
    }

    public DeclareBeanDao getDeclareBeanDao() {
        return declareBeanDao;
    }

    public EarmarkBeanDao getEarmarkBeanDao() {
        return earmarkBeanDao;
    }

    public FarmerBeanDao getFarmerBeanDao() {
        return farmerBeanDao;
    }

    public ProductBeanDao getProductBeanDao() {
        return productBeanDao;
    }

}
