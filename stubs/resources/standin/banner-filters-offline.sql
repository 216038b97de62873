-- Stand-in for the Oracle database: tables and made-up seed data of the banner-filters-offline area.
SET SCHEMA APPS;
