/*
 * Checks that DeleteAllCacheService empties the local cache. One work bill and one template are
 * saved through the DaoFactory singleton's managers, the bill is read back, and after
 * deleteAllCache both lookups by id must return null.
 */
package com.fennotec.ponetexlifepro;

import com.fennotec.ponetexlifepro.fmcache.db.DaoFactory;
import com.fennotec.ponetexlifepro.fmcache.entity.Template;
import com.fennotec.ponetexlifepro.fmcache.entity.Workbill;
import com.fennotec.ponetexlifepro.fmcache.service.DeleteAllCacheService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The greenDAO work-bill cache that LoginAty clears before each log-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkBillCacheTest {

    @Test
    public void deleteAllCacheEmptiesTheCachedWorkBillsAndTemplates() {
        Workbill workbill = new Workbill();
        workbill.setWorkbillId(42L);
        DaoFactory.getInstance().getWorkBillManager().saveOrUpdate(workbill);
        Template template = new Template();
        template.setTemplateId(7L);
        DaoFactory.getInstance().getTemplatePoManager().saveOrUpdate(template);
        // Reading the bill back first proves the save took effect, so the null checks below can
        // pass only because of the delete.
        assertEquals(Long.valueOf(42L), DaoFactory.getInstance().getWorkBillManager().query(42L).getWorkbillId());

        new DeleteAllCacheService().deleteAllCache();

        assertNull(DaoFactory.getInstance().getWorkBillManager().query(42L));
        assertNull(DaoFactory.getInstance().getTemplatePoManager().query(7L));
    }
}
